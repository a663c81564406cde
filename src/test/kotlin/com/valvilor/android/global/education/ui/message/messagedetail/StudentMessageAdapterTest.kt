package com.valvilor.android.global.education.ui.message.messagedetail

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastImageModel
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.entites.message.StudentMessage
import com.valvilor.android.global.education.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentMessageAdapterTest {

    private fun reply(id: String, me: Boolean) = ReadyStudentMessage(
        message = StudentMessage(id, "hello", null, "2024-05-06T15:02:00.000Z", "Ben Lee", me, me, null)
    )

    @Test
    fun deleteOnAnOwnReplyGivesThatReplysIdAndPosition() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AndroidThreeTen.init(app)
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        var deleted: Pair<String, Int>? = null
        val adapter = StudentMessageAdapter(DateTimeUtils())
        adapter.setOnReplyImageClickListener(object : StudentMessageAdapter.OnReplyImageClickListener {
            override fun onReplyImageClick(imageModel: BroadcastImageModel) {}
        })
        adapter.setOnReplyMoreClickListener(object : StudentMessageAdapter.OnReplyMoreClickListener {
            override fun onReplyMoreClick(replyId: String, position: Int) {
                deleted = replyId to position
            }
        })
        adapter.setData(listOf(reply("r4", me = false), reply("r1", me = true)), true)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_delete_reply).performClick()
        assertEquals("r1" to 1, deleted)
    }
}
