/*
 * Function object that casts its three arguments to Context, File and DataSerializer and returns a
 * new FileDataStore; INSTANCE is one shared arity-3 instance, and a wrong argument type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context

import java.io.File

import kotlin.jvm.internal.Lambda

class FileStoreFactory(arity: Int) : Lambda<Any?>(arity), ThreeArgFunction {

    override fun invoke(contextArg: Any?, fileArg: Any?, serializerArg: Any?): Any? {
        val context = contextArg as Context
        val file = fileArg as File
        val serializer = serializerArg as DataSerializer
        return FileDataStore(context, file, serializer)
    }

    companion object {
        @JvmField
        val INSTANCE = FileStoreFactory(3)
    }
}
