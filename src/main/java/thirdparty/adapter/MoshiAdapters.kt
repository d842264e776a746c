package thirdparty.adapter

import com.squareup.moshi.JsonAdapter

import io.anyline2.di.config.JsonPojoProviderImpl

object MoshiAdapters {

  // the caller supplies the expression text reported when no adapter is returned
  @JvmStatic
  fun <T> createAdapter(provider: JsonPojoProviderImpl, type: Class<T>, message: String = "moshi.adapter(T::class.java)"): JsonAdapter<T> {
    val adapter: JsonAdapter<T>? = provider.moshi.adapter(type)
    // A null adapter becomes a NullPointerException naming the caller's expression, so no null
    // reaches the caller.
    return adapter ?: throw NullPointerException("$message must not be null")
  }

}
