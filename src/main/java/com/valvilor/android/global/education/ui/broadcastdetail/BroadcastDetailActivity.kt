/*
 * On first creation, reads the broadcast id, the archive flag and an optional student id from the
 * intent. It puts a BroadcastDetailFragment built from them into fl_broadcast_detail, and always
 * passes false as the last argument.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.os.Bundle
import com.valvilor.android.global.education.R
import dagger.android.support.DaggerAppCompatActivity

/**
 * The own screen of one broadcast (phones): hosts BroadcastDetailFragment with the extras it was
 * started with.
 */
class BroadcastDetailActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broadcast_detail)
        // Skipped after recreation, because the fragment manager restores the fragment it already
        // added.
        if (savedInstanceState == null) {
            // The broadcast id extra is required: the !! throws if it is missing. The archive flag
            // defaults to false.
            val fragment = BroadcastDetailFragment.getInstance(
                intent.getStringExtra(BroadcastDetailFragment.KEY_BROADCAST_ID)!!,
                intent.getBooleanExtra(BroadcastDetailFragment.KEY_IS_ARCHIVE, false),
                intent.getStringExtra(BroadcastDetailFragment.KEY_STUDENT_ID),
                false
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_broadcast_detail, fragment, BroadcastDetailFragment.tag)
                .commit()
        }
    }
}
