/*
 * Activity that shows a PDF from either a local file path or an http(s) URL passed in the "url"
 * extra. The companion's read starts it. onCreate shows the loading view, and bindPdf then either
 * renders the file directly or downloads it first. Downloads go through FileDownloader into a
 * PdfCache file named by the URL's SHA-1, and a file already at that path is shown without
 * downloading. Each path to a rendered PDF hides the loading view.
 */
package pacs.app.galmenix.com.pdf.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger

import java.io.File

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityHhPdfReaderBinding
import pacs.app.galmenix.com.uikit.HHBindActivity

class HHPdfReader : HHBindActivity() {

    private lateinit var mBinding: ActivityHhPdfReaderBinding

    companion object {
        /**
         * A null path starts nothing.
         */
        fun read(context: Context, path: String?) {
            if (path != null) {
                val intent = Intent(context, HHPdfReader::class.java)
                intent.putExtra("url", path)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding must be set here before initUI and bindPdf, because both use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hh_pdf_reader)

        initUI()
        bindPdf()
    }

    private fun initUI() {
        initActionBar(mBinding.toolbarLayout.toolbar)
        mBinding.loadingView.show(true)
    }

    private fun bindPdf() {
        val url = intent?.getStringExtra("url")

        // With no "url" extra nothing is loaded, and the loading view stays visible.
        if (url != null) {
            if (url.startsWith("http", true)) {
                doDownload(url)
            } else {
                showPdfByPath(url)
            }
        }
    }

    private fun showPdfByPath(path: String) {
        // fromFile may return null; the loading view is hidden either way.
        val configurator = mBinding.pdf.fromFile(File(path))
        configurator?.load()

        mBinding.loadingView.hide()
    }

    private fun doDownload(url: String) {

        // A cache hit skips the network entirely and renders the stored file.
        if (PdfCache.haveCache(this, url)) {
            showPdfByPath(PdfCache.getCacheFile(this, url))
            return
        }

        // The download target is the same path that haveCache checks, so a finished download
        // becomes the next call's cache hit.
        FileDownloader.getImpl().create(url)
                .setPath(PdfCache.getCacheFile(this, url))
                .setListener(object : FileDownloadListener() {
                    override fun warn(task: BaseDownloadTask?) {
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        Logger.e("download success")
                        // A null task gives an empty path, which is still passed to fromFile.
                        showPdfByPath(task?.path ?: "")
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    // On error the loading view is hidden and a short message is shown.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        Logger.e("download failed: ${e?.message}")
                        mBinding.loadingView.hide()
                        Toast.makeText(this@HHPdfReader, "下载失败", Toast.LENGTH_SHORT).show()
                    }
                })
                .start()
    }
}
