/*
 * A Retrofit converter factory backed by a Gson instance whose registered type adapter factory
 * wraps every type's adapter. Each value is first read whole as a JSON tree and then converted. A
 * conversion that throws yields null for just that value, so the rest of the object still parses.
 */
package com.dravevel.baselib.net.gsonTypeAdapters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A Gson converter that tolerates a value of the wrong type in an answer (an empty string where
 * an object or a number belongs, say): that value reads as null instead of failing the answer.
 */
class FaultToleranceConvertFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): FaultToleranceConvertFactory {
            // The `Tolerant` factory is registered on the Gson instance that both the request and
            // response converters use.
            return FaultToleranceConvertFactory(GsonBuilder().registerTypeAdapterFactory(Tolerant()).create())
        }
    }

    private class Tolerant : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            // The delegate is the adapter Gson would have used without this factory, which keeps
            // `Tolerant` from wrapping itself endlessly.
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

                override fun read(reader: JsonReader): T? {
                    // Reading the value as a tree first consumes it completely, so the reader is
                    // already past a bad value when conversion fails.
                    val value = gson.getAdapter(com.google.gson.JsonElement::class.java).read(reader)
                    return try {
                        // For example, in {"code":0,"data":""} with `data` typed as an object, the
                        // delegate throws on the string, `data` becomes null and `code` still
                        // reads 0.
                        delegate.fromJsonTree(value)
                    } catch (e: RuntimeException) {
                        null
                    }
                }
            }
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // `use` closes the response body whether parsing succeeds or throws.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.charStream()) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return Converter<Any, RequestBody> {
            // Requests are sent as JSON with a UTF-8 media type.
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), adapter.toJson(it))
        }
    }
}
