/*
 * Full-screen player that openMedia opens for any link that does not look like an image. It
 * anchors a controller to the video view, hands the view the parsed URI and starts playback
 * straight away.
 */
package com.valvilor.android.global.education.ui.preview

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.valvilor.android.global.education.R

/**
 * Plays the video at the URL of extra "key_web_url", with the platform's media controls.
 */
class VideoPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_preview)
        val video = findViewById<VideoView>(R.id.vv_video_preview)
        // Anchoring to the video view places the play, pause and seek controls over the video
        // itself.
        video.setMediaController(MediaController(this).apply { setAnchorView(video) })
        video.setVideoURI(Uri.parse(intent.getStringExtra("key_web_url")))
        video.start()
        findViewById<ImageView>(R.id.iv_close_preview).setOnClickListener { finish() }
    }
}
