/*
 * An online book opens in WebViewActivity, and any other book gets a notice dialog instead. The
 * web address is built from the book's own URL, the stored session values and the class id.
 */
package com.valvilor.android.global.education.ui.reader

import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.Button
import androidx.fragment.app.Fragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.BookInfoModel
import com.valvilor.android.global.education.entites.book.BookUrlPreferencesModel
import com.valvilor.android.global.education.ui.webview.WebViewActivity
import com.valvilor.android.global.education.utils.formatWebUrl
import timber.log.Timber

/**
 * Opens a book from the search results or the reading room.
 */
fun Fragment.showBook(bookModel: BookInfoModel, bookUrlDataPreferences: BookUrlPreferencesModel) {
    val passIntent = Intent(requireContext(), WebViewActivity::class.java)

    val webUrl: String
    if (bookModel.book.online) {
        // The arguments are positional: web URL, token, apiKey, class id, book id, username, then
        // user type.
        webUrl = formatWebUrl(
            bookModel.book.webUrl,
            bookUrlDataPreferences.token,
            bookUrlDataPreferences.apiKey,
            bookModel.classId,
            bookModel.book.id,
            bookUrlDataPreferences.username,
            bookUrlDataPreferences.userType
        )
        Timber.d("amm: book model search")
        // This extra is the only thing that carries the built address to WebViewActivity.
        passIntent.putExtra(
            "key_web_url",
            webUrl
        )
        startActivity(passIntent)
    } else {
        showUnpublishedBookDialog()
    }
}

private fun Fragment.showUnpublishedBookDialog() {
    // A detached fragment shows nothing, since requireContext would throw.
    if (context == null) return
    val alertDialog =
        Dialog(requireContext())
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.setContentView(R.layout.custom_unpublish_book_dialog)
    // Back presses and taps outside do not close the dialog, so btn_cancel is the only way out.
    alertDialog.setCancelable(false)

    alertDialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener { alertDialog.dismiss() }
    alertDialog.show()
}
