/*
 * Phone screen that puts a fresh archived-list fragment into its container. It finishes when the
 * fragment's back icon is tapped, and opens the detail activity for a tapped row with that row's
 * id and the archive flag set to true.
 */
package com.valvilor.android.global.education.ui.broadcast.archive

import android.content.Intent
import android.os.Bundle
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import dagger.android.support.DaggerAppCompatActivity

/**
 * The archived list on phones; a row opens its detail screen.
 */
class ArchivedBroadcastActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archived_broadcast)
        // Listeners are set before the fragment is committed, so they are in place before its view
        // exists and rows can be tapped.
        val fragment = ArchivedBroadcastFragment().apply {
            setOnBackIconClick { finish() }
            setOnArchivedBroadcastItemClickListener {
                startActivity(Intent(this@ArchivedBroadcastActivity, BroadcastDetailActivity::class.java)
                    .putExtra(BroadcastDetailFragment.KEY_BROADCAST_ID, it.id)
                    .putExtra(BroadcastDetailFragment.KEY_IS_ARCHIVE, true))
            }
        }
        // replace swaps out whatever fragment is already in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_archived_broadcast, fragment).commit()
    }
}
