/*
 * Shows a PDF file passed in the launching intent as swipeable pages with a fading page counter.
 * onCreate binds views, restores the last page index from saved state and reads the file from the
 * FILE extra. It then calls init, which builds the PDFAdapter and the page-change listener. Each
 * page change refreshes the counter text and replays the fade animation. The current page is saved
 * for recreation, and onDestroy releases the adapter's bitmaps and renderer.
 */
package com.evvidor.galdevia.cyriria.ui.pdfRenderer;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;

import java.io.File;

/**
 * PDF Preview Activity
 *
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PDFViewPagerActivity extends AppCompatActivity {
    private static final String KEY_PAGE_INDEX = "current_page_index";
    public static final String FILE = "pdfFile";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageCounter)
    TextView pageCounter;

    PDFAdapter adapter;
    Animator fadeAnimator;

    /**
     * Page to show after setup: 0 on a fresh start, or the index saved by onSaveInstanceState.
     */
    private int pageIndex;

    private File pdfFile;

    /**
     * Static bridge that lets the anonymous page-change listener reach the private refresh method.
     */
    static void refreshPageCounterFrom(PDFViewPagerActivity activity) {
        activity.refreshPageCounter();
    }

    private void refreshPageCounter() {
        if (viewPager == null || adapter == null) {
            return;
        }

        // Shows the page 1-based: current item 2 of 10 pages gives "3/10".
        String pageCounterText = String.format("%d/%d",
                viewPager.getCurrentItem() + 1,
                adapter.getCount());
        pageCounter.setText(pageCounterText);

        // fadeAnimator must already exist; init loads it before anything can call this method.
        fadeAnimator.start();
    }

    private void init() {
        fadeAnimator = AnimatorInflater.loadAnimator(this, R.animator.fade_in_and_out);
        fadeAnimator.setTarget(pageCounter);

        // Passing the pager's offscreen limit sizes the bitmap pool to cover the current page plus
        // the pages the pager keeps alive on each side.
        adapter = new PDFAdapter(this,
                pdfFile,
                viewPager.getOffscreenPageLimit());

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                refreshPageCounterFrom(PDFViewPagerActivity.this);
            }
        });
        // Restores the saved page, then refreshes directly so the counter also appears when
        // setCurrentItem selects no new page, as with index 0.
        viewPager.setCurrentItem(pageIndex);
        refreshPageCounter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview_pager);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        pageIndex = 0;
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt(KEY_PAGE_INDEX, 0);
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // The intent must carry extras, or getExtras returns null and this line throws; the FILE
        // extra holds the File as a Serializable.
        pdfFile = (File) extras.getSerializable(FILE);

        if (pdfFile != null) {
            getSupportActionBar().setTitle(pdfFile.getName());
        }

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pooled bitmaps and closes the PDF renderer.
        adapter.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewPager != null) {
            outState.putInt(KEY_PAGE_INDEX, viewPager.getCurrentItem());
        }
    }
}
