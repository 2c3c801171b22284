/*
 * Creates Retrofit services that share one HTTP client and decode every reply through the envelope
 * converter. Its converter factory answers for every response type, so unwrap turns each body
 * either into an ApiException, which reaches DefaultObserver.onError, or into the payload of
 * resultMap. The Gson factory still serves request bodies.
 */
package com.waterbase.http.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every reply is the envelope
 * {success, status, error, message, resultMap}: a failed one becomes an ApiException, a
 * successful one is unwrapped into the type the service method declares.
 */
public class IdeaApi {

    private static final Gson GSON = new Gson();
    /** One client (and connection pool) for every module's service. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * Each call builds a fresh Retrofit, but all of them reuse CLIENT, so timeouts and connection
     * pooling are shared.
     */
    public static <T> T getApiService(Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // A converter is returned for every type, and Retrofit uses the first factory that
            // answers, so the Gson factory never decodes a reply.
            return (Converter<ResponseBody, Object>) body -> unwrap(body, type);
        }
    }

    private static Object unwrap(ResponseBody body, Type type) throws IOException {
        try {
            JsonObject envelope = new JsonParser().parse(body.string()).getAsJsonObject();
            // A missing success field counts as failure.
            boolean success = envelope.has("success") && envelope.get("success").getAsBoolean();
            if (!success) {
                // A missing status gives -1, the same code DefaultObserver uses for network
                // failures; a missing message gives empty text.
                int code = envelope.has("status") && !envelope.get("status").isJsonNull()
                        ? envelope.get("status").getAsInt() : -1;
                String message = envelope.has("message") && !envelope.get("message").isJsonNull()
                        ? envelope.get("message").getAsString() : "";
                throw new ApiException(code, message);
            }
            JsonElement result = envelope.get("resultMap");
            if (type == String.class) {
                // A primitive gives its text, an object or array its JSON, e.g. resultMap {"n":1}
                // returns the text {"n":1}.
                return result == null || result.isJsonNull() ? ""
                        : result.isJsonPrimitive() ? result.getAsString() : result.toString();
            }
            if (result == null || result.isJsonNull()) {
                // RxJava carries no null: an empty reply becomes an empty list or object.
                boolean list = Collection.class.isAssignableFrom(TypeToken.get(type).getRawType());
                // For a list type "[]" gives an empty list; other types parse "{}", e.g. a bean
                // with every field at its default.
                Object empty = GSON.fromJson(list ? "[]" : "{}", type);
                return empty != null ? empty : new Object();
            }
            return GSON.fromJson(result, type);
        } finally {
            // Runs on success and also when ApiException is thrown, so the body is released either
            // way.
            body.close();
        }
    }
}
