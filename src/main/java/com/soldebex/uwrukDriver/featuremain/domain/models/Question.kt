/*
 * One help question with its answer; isExpand is a mutable flag that starts false.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class Question(

    val answer: String,

    val id: Int,

    val question: String,

    var isExpand: Boolean = false
)
