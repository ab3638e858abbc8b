// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which needs Google's
// servers: one in-memory document store for the process. Only the members the app calls, plus
// test hooks (clearForTests). Documents are stored as maps made by Gson from the written objects
// (whole numbers as Long, others as Double, like Firestore); toObject maps them back with Gson.
// Writes complete their Task at once; snapshot listeners get the current state when added and a
// new snapshot after every write that changes the document, always on the main Looper.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = HashMap<String, MutableList<Registration>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String): CollectionReference {
        val segments = splitPath(collectionPath)
        require(segments.size % 2 == 1) { "Invalid collection reference: $collectionPath" }
        return CollectionReference(this, segments.joinToString("/"))
    }

    internal fun read(path: String): DocumentSnapshot =
        synchronized(this) { DocumentSnapshot(path, documents[path]) }

    /** Replaces (set) or merges into (update) the document and tells its listeners. */
    internal fun write(path: String, values: Map<String, Any?>, merge: Boolean): Task<Void> {
        val snapshot: DocumentSnapshot
        val targets: List<Registration>
        synchronized(this) {
            val old = documents[path]
            if (merge && old == null) {
                return Tasks.forException(
                    FirebaseFirestoreException(
                        "No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND
                    )
                )
            }
            val new = LinkedHashMap<String, Any?>()
            if (merge) new.putAll(old!!)
            // Keys go in as given: a dotted key becomes one field with dots in its name, whereas
            // the SDK's update reads it as a path into nested maps; values are also converted
            // through Gson.
            new.putAll(toStored(values))
            documents[path] = new
            if (new == old) return Tasks.forResult(null)
            snapshot = DocumentSnapshot(path, new)
            targets = listeners[path].orEmpty().toList()
        }
        targets.forEach { deliver(it, snapshot) }
        return Tasks.forResult(null)
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val registration = Registration(path, listener)
        val snapshot = synchronized(this) {
            listeners.getOrPut(path) { mutableListOf() } += registration
            DocumentSnapshot(path, documents[path])
        }
        deliver(registration, snapshot)
        return registration
    }

    private fun deliver(registration: Registration, snapshot: DocumentSnapshot) {
        // The error argument is always null, and only one snapshot per changing write is sent,
        // with none of the SDK's metadata-only events.
        mainHandler.post { if (registration.active) registration.listener.onEvent(snapshot, null) }
    }

    private inner class Registration(
        val path: String,
        val listener: EventListener<DocumentSnapshot>,
    ) : ListenerRegistration {
        @Volatile var active = true
        override fun remove() {
            active = false
            synchronized(this@FirebaseFirestore) { listeners[path]?.remove(this) }
        }
    }

    companion object {
        private val instance = FirebaseFirestore()
        internal val gson: Gson = GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
        private val mapType = object : TypeToken<LinkedHashMap<String, Any?>>() {}.type

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /** Test hook: forgets every document and every listener of the process. */
        @VisibleForTesting
        @JvmStatic
        fun clearForTests() {
            synchronized(instance) {
                instance.listeners.values.flatten().forEach { it.active = false }
                instance.listeners.clear()
                instance.documents.clear()
            }
        }

        internal fun toStored(value: Any): Map<String, Any?> =
            gson.fromJson(gson.toJsonTree(value), mapType)

        internal fun splitPath(path: String): List<String> {
            val segments = path.trim('/').split('/')
            require(path.isNotBlank() && segments.none { it.isEmpty() }) { "Invalid path: $path" }
            return segments
        }
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
) {
    fun document(documentPath: String): DocumentReference {
        val segments = FirebaseFirestore.splitPath(documentPath)
        require(segments.size % 2 == 1) { "Invalid document reference: $documentPath" }
        return DocumentReference(firestore, "$path/${segments.joinToString("/")}")
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String,
) {
    /** Replaces the whole document with the fields of [data] (an object or a map). */
    fun set(data: Any): Task<Void> = firestore.write(path, FirebaseFirestore.toStored(data), merge = false)

    /** Changes the given fields; fails with NOT_FOUND when the document does not exist. */
    fun update(data: Map<String, Any>): Task<Void> = firestore.write(path, data, merge = true)

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.read(path))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, listener)
}

class DocumentSnapshot internal constructor(
    private val path: String,
    private val fields: Map<String, Any?>?,
) {
    fun exists(): Boolean = fields != null

    /** The document's fields (null when it does not exist). */
    fun getData(): Map<String, Any?>? = fields?.let { LinkedHashMap(it) }

    fun <T> toObject(valueType: Class<T>): T? =
        fields?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }

    override fun toString(): String = "DocumentSnapshot{key=$path, data=$fields}"
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND }
}
