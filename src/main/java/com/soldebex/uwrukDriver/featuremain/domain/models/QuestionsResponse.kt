/*
 * Carries the list of help questions read from the JSON "help_questions" key.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(

    @SerializedName("help_questions")
    val questions: List<Question>
)
