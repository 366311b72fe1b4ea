/*
 * Supplies ViewPager pages for a PDF file by rendering each page with the platform PdfRenderer
 * into a pooled bitmap, shown in a zoomable SubsamplingScaleImageView. The constructor opens the
 * renderer, reads page 0's size and creates a BitmapPool sized from the pager's offscreen limit.
 * instantiateItem then renders on demand into the bitmap for that position. clear() recycles the
 * pooled bitmaps and closes the renderer, after which the adapter can no longer render.
 */
package com.evvidor.galdevia.cyriria.ui.pdfRenderer;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evvidor.galdevia.cyriria.R;

import java.io.File;
import java.io.IOException;

/**
 * Adapter for PDF file
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PDFAdapter extends PagerAdapter {

    protected Context context;
    protected int offScreenSize;
    protected LayoutInflater inflater;
    protected File pdfFile;
    protected PdfRenderer renderer;
    /**
     * Created only once the renderer opens, so it stays null when opening fails.
     */
    protected BitmapPool bitmapPool;
    /**
     * Size of page 0 in points; every pooled bitmap uses it, so all pages render at the first
     * page's size.
     */
    int pageWidth = 0;
    int pageHeight = 0;

    public PDFAdapter(Context context, File pdfFile, int offScreenSize) {
        this.pdfFile = pdfFile;
        this.context = context;
        this.offScreenSize = offScreenSize;

        initRenderer();
    }

    private PdfRenderer.Page openPage(int position) {
        return renderer.openPage(position);
    }

    private void initPageSize() {
        // The renderer allows only one open page at a time, so page 0 is closed before any other
        // page is opened.
        PdfRenderer.Page page = openPage(0);
        pageWidth = page.getWidth();
        pageHeight = page.getHeight();
        page.close();

        bitmapPool = new BitmapPool(offScreenSize, pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
    }

    public void clear() {
        if (bitmapPool != null) {
            bitmapPool.recycleAll();
        }

        if (renderer != null) {
            renderer.close();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // Zero pages when the file could not be opened, which keeps the pager empty instead of
        // touching a null renderer.
        return renderer != null ? renderer.getPageCount() : 0;
    }

    /**
     * Initialize Renderer to render our current pdfFile
     */
    public void initRenderer() {
        try {
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(parcelFileDescriptor);
            } catch (IOException e) {
                // No renderer owns the descriptor yet, so it is closed here; the rethrown error
                // reaches the outer catch, which only prints it and leaves renderer null.
                parcelFileDescriptor.close();
                throw e;
            }
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            initPageSize();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View v = inflater.inflate(R.layout.pdf_page, collection, false);
        final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) v.findViewById(R.id.imageView);

        if (renderer != null && getCount() >= position) {
            PdfRenderer.Page page = openPage(position);
            // The bitmap comes from the pool slot for this position and is cleared there, so a
            // page that reuses a slot overwrites whatever was rendered into it earlier.
            Bitmap bitmap = bitmapPool.getBitmap(position);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();

            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            imageView.setImage(ImageSource.bitmap(bitmap).tilingDisabled());
            imageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                @Override
                public void onReady() {
                    // Once the image's dimensions are known, the view is reset and then zoomed to
                    // its maximum scale, centred on the image's top-left corner.
                    imageView.resetScaleAndCenter();
                    imageView.setScaleAndCenter(imageView.getMaxScale(), new PointF(0, 0));
                }

                @Override
                public void onImageLoaded() {
                }

                @Override
                public void onPreviewLoadError(Exception e) {
                }

                @Override
                public void onImageLoadError(Exception e) {
                }

                @Override
                public void onTileLoadError(Exception e) {
                }

                @Override
                public void onPreviewReleased() {
                }
            });
            // Index 0 inserts the page at the front of the pager's children; when the renderer is
            // null, the inflated view is returned without being added.
            collection.addView(v, 0);
        }
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so equality with the view
        // identifies the page.
        return view.equals(object);
    }

}
