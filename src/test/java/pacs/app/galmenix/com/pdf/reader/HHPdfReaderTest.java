/*
 * Checks that opening a PDF address through HHPdfReader.read starts the reader, which downloads
 * the file into its cache and then hides its loading view. The download service is bound before
 * anything starts, and native graphics mode is on for the whole class.
 */
package pacs.app.galmenix.com.pdf.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import pacs.app.galmenix.com.R;
import standin.StandInRule;

/**
 * A PDF message, opened as the consultation screen opens it: downloaded from the stand-in's media
 * store into the reader's cache and shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HHPdfReaderTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void aPdfMessageIsDownloadedAndShown() throws Exception {
        // Bound before the reader starts, so the download the reader begins can run within the
        // test.
        rule.bindDownloadService();
        // A minimal PDF body; its bytes are compared with the cached file at the end.
        byte[] report = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        String url = rule.server.media.url(rule.server.media.put("report.pdf", "application/pdf", report, null));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // read starts the reader from the host, so the reader is built from the host's next
        // started intent.
        HHPdfReader.Companion.read(host, url);
        Intent intent = shadowOf(host).getNextStartedActivity();
        HHPdfReader reader = Robolectric.buildActivity(HHPdfReader.class, intent).setup().get();

        View loading = reader.findViewById(R.id.loading_view);
        // The loading view leaving VISIBLE marks the download as finished.
        settle(() -> loading.getVisibility() != View.VISIBLE);
        // the file the pages are drawn from (PdfRenderer's native part does not run here)
        assertArrayEquals(report, Files.readAllBytes(Paths.get(PdfCache.Companion.getCacheFile(reader, url))));
    }
}
