/*
 * Shows a media link full screen. openMedia chooses a screen by whether the URL looks like an
 * image, and the image screen loads that link with Glide into one ImageView. A close button
 * finishes the screen.
 */
package com.valvilor.android.global.education.ui.preview

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl

/**
 * Shows the image at the URL of extra "key_image_link" full screen.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        val image = findViewById<ImageView>(R.id.iv_image_preview)
        // Glide ties the request to the image view, so the load is dropped along with the view
        // when the activity goes away.
        GlideApp.with(image).load(intent.getStringExtra("key_image_link")).into(image)
        findViewById<ImageView>(R.id.iv_close_preview).setOnClickListener { finish() }
    }
}

/** Opens an image URL in ImagePreviewActivity and any other media URL in VideoPreviewActivity. */
fun Fragment.openMedia(url: String) {
    startActivity(if (url.isImageMimeTypeFromUrl()) {
        Intent(requireActivity(), ImagePreviewActivity::class.java).putExtra("key_image_link", url)
    } else {
        Intent(requireActivity(), VideoPreviewActivity::class.java).putExtra("key_web_url", url)
    })
}
