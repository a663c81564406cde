/*
 * Builds the HTTP stack in layers: interceptors feed three OkHttp clients, clients feed four
 * Retrofit instances, and each API interface is created from one Retrofit chosen by @Named. The
 * auth path sends the User-Agent, a bearer token when one is stored, and logs bodies. The upload
 * path sends the same headers without logging, and the normal path sends only the User-Agent but
 * logs. Every binding is @Singleton, so one of each is shared app-wide.
 */
package com.valvilor.android.global.education.di

import com.valvilor.android.global.education.data.api.ArchiveApi
import com.valvilor.android.global.education.data.api.AuthApi
import com.valvilor.android.global.education.data.api.BookApi
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.data.api.NotificationApi
import com.valvilor.android.global.education.data.api.PasswordApi
import com.valvilor.android.global.education.data.api.QRApi
import com.valvilor.android.global.education.data.api.UserApi
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Properties
import javax.inject.Named
import javax.inject.Singleton

/**
 * The school server's clients. Its addresses are settings: server.properties on the class path,
 * or the system property of the same key.
 */
@Module
class NetModule {

    /**
     * Loaded once when the module is built. If server.properties is absent, the stream is null,
     * nothing is loaded and the table stays empty; use closes the stream after loading.
     */
    private val settings = Properties().apply {
        NetModule::class.java.getResourceAsStream("/server.properties")?.use { load(it) }
    }

    /**
     * A JVM system property wins over the file: if server.api.url is set in both places, the
     * system property's value is returned.
     */
    private fun setting(key: String): String = System.getProperty(key) ?: settings.getProperty(key)

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path doesn't end in '/', so the configured
     * addresses need a trailing slash. Gson converts the bodies for every API.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Singleton
    @Provides
    internal fun provideLogging() = HttpLoggingInterceptor().apply {
        // BODY logs the request and response lines, headers and bodies of each call, on whichever
        // clients add this interceptor.
        level = HttpLoggingInterceptor.Level.BODY
    }

    /** Signs each call with the stored session token. */
    @Singleton
    @Provides
    @Named("userAgent")
    internal fun provideUserAgent(storage: PreferenceStorage) = Interceptor { chain ->
        val request = chain.request().newBuilder().header("User-Agent", USER_AGENT)
        // The token is read on each request, so a token stored later applies to the next call
        // without rebuilding the client. With no token stored, no Authorization header is sent.
        storage.token?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }

    /**
     * This shares a qualifier name with the normal client and Retrofit, but Dagger keys bindings
     * on type plus qualifier, so they don't clash.
     */
    @Singleton
    @Provides
    @Named("normal")
    internal fun provideNormalInterceptor() = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
    }

    @Singleton
    @Provides
    @Named("auth")
    internal fun provideAuthClient(logging: HttpLoggingInterceptor, @Named("userAgent") userAgent: Interceptor) =
        OkHttpClient.Builder().addInterceptor(userAgent).addInterceptor(logging).build()

    @Singleton
    @Provides
    @Named("upload")
    internal fun provideAuthUploadClient(@Named("userAgent") userAgent: Interceptor) =
        OkHttpClient.Builder().addInterceptor(userAgent).build()

    @Singleton
    @Provides
    @Named("normal")
    internal fun provideNormalClient(logging: HttpLoggingInterceptor, @Named("normal") interceptor: Interceptor) =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(logging).build()

    @Singleton
    @Provides
    @Named("auth")
    internal fun provideAuthRetrofit(@Named("auth") client: OkHttpClient) = retrofit(setting(API_URL), client)

    @Singleton
    @Provides
    @Named("upload")
    internal fun provideUploadAuthRetrofit(@Named("upload") client: OkHttpClient) = retrofit(setting(API_URL), client)

    @Singleton
    @Provides
    @Named("old")
    internal fun provideOldApi(@Named("auth") client: OkHttpClient) = retrofit(setting(OLD_API_URL), client)

    @Singleton
    @Provides
    @Named("normal")
    internal fun provideNormalRetrofit(@Named("normal") client: OkHttpClient) = retrofit(setting(API_URL), client)

    @Singleton
    @Provides
    internal fun provideBookApi(@Named("auth") retrofit: Retrofit): BookApi = retrofit.create(BookApi::class.java)

    @Singleton
    @Provides
    internal fun provideUserApi(@Named("auth") retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Singleton
    @Provides
    internal fun provideNotificationApi(@Named("auth") retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    @Singleton
    @Provides
    internal fun provideArchiveApi(@Named("auth") retrofit: Retrofit): ArchiveApi = retrofit.create(ArchiveApi::class.java)

    @Singleton
    @Provides
    internal fun provideBroadcastApi(@Named("auth") retrofit: Retrofit): BroadcastApi =
        retrofit.create(BroadcastApi::class.java)

    @Singleton
    @Provides
    internal fun provideMessageApi(@Named("auth") retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

    @Singleton
    @Provides
    internal fun providePhotoUploadApi(@Named("upload") retrofit: Retrofit): FileUploadApi =
        retrofit.create(FileUploadApi::class.java)

    @Singleton
    @Provides
    internal fun provideQRApi(@Named("old") retrofit: Retrofit): QRApi = retrofit.create(QRApi::class.java)

    @Singleton
    @Provides
    internal fun provideAuthApi(@Named("normal") retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Singleton
    @Provides
    internal fun providePasswordApi(@Named("normal") retrofit: Retrofit): PasswordApi =
        retrofit.create(PasswordApi::class.java)

    /**
     * These are setting keys read through setting(), not addresses. USER_AGENT is the fixed header
     * value sent by both interceptors.
     */
    companion object {
        const val API_URL = "server.api.url"
        const val OLD_API_URL = "server.old.api.url"
        private const val USER_AGENT = "education-android"
    }
}
