package com.valvilor.android.global.education.ui.message

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository
import com.valvilor.android.global.education.data.repository.message.MessageRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.broadcast.*
import com.valvilor.android.global.education.domain.message.*
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.boradcast.MessageBody
import com.valvilor.android.global.education.ui.broadcast.idleMainUntil
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.FileUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import schoolserver.RealTimeEndpoint
import schoolserver.SchoolServer

class TmpApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TmpApp::class)
class TmpMessageSmokeTest {
    @Test
    fun smoke() {
        val server = SchoolServer.start(0)
        System.setProperty(NetModule.API_URL, server.baseUrl())
        System.setProperty(WebSocketDataSource.SOCKET_URL, RealTimeEndpoint.url(server))
        val app = ApplicationProvider.getApplicationContext<TmpApp>()
        AndroidThreeTen.init(app)
        val storage = SharedPreferenceStorage(app).apply { token = "tok-student"; userType = "3"; username = "student"; primaryApiKey = "key-s1"; displayName = "Ben Lee" }
        val net = NetModule()
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        val api = retrofit.create(MessageApi::class.java)
        val upload = retrofit.create(FileUploadApi::class.java)
        val socket = WebSocketDataSource()
        val br = BroadcastRepository(retrofit.create(BroadcastApi::class.java), upload, socket, FileUtils(app), storage)
        val mr = MessageRepository(api); val rr = MessageReplyRepository(api)
        val prefs = PreferencesUseCase(PreferencesRepository(storage))
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = MessageDetailViewModel(
                GetMessageReplyUseCase(rr), UploadFileUseCase(FileUploadRepository(upload, FileUtils(app))), SendMessageReplyUseCase(rr),
                DeleteReplyMessageUseCase(rr), GetMessageDetailUseCase(mr), MarkAsReadUseCase(mr), ReplyReadUseCase(mr), prefs,
                SetupSocketConUserCase(br), SendRealTimeReplyUseCase(br), DisposeRealTimeMessagingUseCase(br)) as T
        }
        app.inject = {
            when (it) {
                is MessageDetailDialogFragment -> { it.vmFactory = factory; it.dateTimeUtils = DateTimeUtils(); it.fileUtils = FileUtils(app); it.dimenUtils = DimenUtils(); it.webSocketDataSource = socket }
                is MessageDetailFragment -> { it.vmFactory = factory; it.dateTimeUtils = DateTimeUtils(); it.fileUtils = FileUtils(app); it.dimenUtils = DimenUtils(); it.webSocketDataSource = socket;
                    val f = AndroidInjector.Factory<Any> { _ -> AndroidInjector<Any> { x -> app.inject(x) } }
                    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(it,
                        dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                            mapOf<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(MessageDetailDialogFragment::class.java to javax.inject.Provider { f }), emptyMap()) as dagger.android.DispatchingAndroidInjector<Any>) }
            }
        }
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(R.style.AppTheme)
        val activity = c.setup().get()
        val m1 = runBlocking { api.getMessages(null) }.body()!!.first { it.messageId == "m1" }
        val sheet = MessageDetailDialogFragment().apply {
            arguments = Bundle().apply { putBoolean("key_is_archive", false); putString("key_message_data", Gson().toJson(m1)) }
        }
        sheet.show(activity.supportFragmentManager, "tag_message_detail")
        val v = { sheet.requireView() }
        val rv = { v().findViewById<RecyclerView>(R.id.rv_message_reply) }
        idleMainUntil { sheet.view != null && rv().adapter!!.itemCount == 1 }
        println("SMOKE replies=" + rv().adapter!!.itemCount + " sendbar=" + v().findViewById<View>(R.id.fl_send_bar).visibility + " content=" + v().findViewById<View>(R.id.ll_detail_content).visibility)
        v().findViewById<EditText>(R.id.et_message).setText("Hi teacher")
        println("SMOKE sendEnabled=" + v().findViewById<View>(R.id.tv_send).isEnabled)
        v().findViewById<View>(R.id.tv_send).performClick()
        idleMainUntil { runBlocking { api.getReplyMessage("m1", 3) }.body()!!.size == 2 && rv().adapter!!.itemCount == 2 && !sheet.messageAdapter.getData().last().loading }
        println("SMOKE afterSend server=" + runBlocking { api.getReplyMessage("m1", 3) }.body()!!.map { it.message } + " rows=" + rv().adapter!!.itemCount)
        // teacher replies + socket
        val teacher = SharedPreferenceStorage(app)
        val tclient = okhttp3.OkHttpClient.Builder().addInterceptor { ch -> ch.proceed(ch.request().newBuilder().header("Authorization", "Bearer tok-teacher").build()) }.build()
        val tapi = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl()).client(tclient).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(MessageApi::class.java)
        runBlocking { tapi.addReplyMessage("m1", 4, MessageBody("Great!", null)) }
        val tsocket = WebSocketDataSource(); tsocket.setup("teacher", "key-t1", "tok-teacher", "m1")
        Thread.sleep(500)
        tsocket.sendRealTimeMessage(org.json.JSONObject().put("messageId", "m1"))
        idleMainUntil { rv().adapter!!.itemCount == 3 }
        println("SMOKE realtime rows=" + rv().adapter!!.itemCount)
        // delete own reply r1 (position 0)
        rv().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete_reply).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btn_delete_reply).performClick()
        idleMainUntil { rv().adapter!!.itemCount == 2 }
        println("SMOKE afterDelete server=" + runBlocking { api.getReplyMessage("m1", 3) }.body()!!.map { it.replyId } + " rows=" + rv().adapter!!.itemCount)
        sheet.dismiss()
        // tablet pane embedding
        val pane = MessageDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pane, "tag_message_detail").commitNow()
        pane.goMessageDetail(m1, true, 0)
        idleMainUntil { pane.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<View>(R.id.archive_bar)?.visibility == View.VISIBLE }
        val child = pane.childFragmentManager.fragments.first() as MessageDetailDialogFragment
        println("SMOKE pane showsDialog=" + child.showsDialog + " archiveBar=" + child.requireView().findViewById<View>(R.id.archive_bar).visibility + " rows=" + child.messageAdapter.itemCount)
        server.stop()
    }
}
