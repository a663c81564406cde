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

/**
 * Opens a book as BookSearchFragment does: an online book in the web view, any other one shows
 * the unpublished dialog.
 */
fun Fragment.showBook(bookModel: BookInfoModel, bookUrlDataPreferences: BookUrlPreferencesModel) {
    if (bookModel.book.online) {
        val webUrl = formatWebUrl(
            bookModel.book.webUrl,
            bookUrlDataPreferences.token,
            bookUrlDataPreferences.apiKey,
            bookModel.classId,
            bookModel.book.id,
            bookUrlDataPreferences.username,
            bookUrlDataPreferences.userType
        )
        startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("key_web_url", webUrl))
    } else {
        val alertDialog = Dialog(requireContext())
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.custom_unpublish_book_dialog)
        alertDialog.setCancelable(false)
        alertDialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }
}
