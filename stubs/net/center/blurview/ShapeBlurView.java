// Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView), which the registry does not serve: shows a
// blurred copy of what the window draws behind it. Before each frame it draws the window (without itself) into a
// quarter-size bitmap, blurs that with glide-transformations' FastBlur and draws it scaled up over its bounds.
package net.center.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class ShapeBlurView extends View {

    private static final int DOWNSAMPLE = 4;
    private static final int RADIUS = 10;

    private Bitmap mBlurredBitmap;
    private boolean mRendering;
    private final Rect mDst = new Rect();
    private final int[] mLocation = new int[2];
    private final int[] mDecorLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View decor = getRootView();
            if (getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0 && decor != null && !mRendering) {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSAMPLE),
                        Math.max(1, getHeight() / DOWNSAMPLE), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                getLocationInWindow(mLocation);
                decor.getLocationInWindow(mDecorLocation);
                canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
                canvas.translate(mDecorLocation[0] - mLocation[0], mDecorLocation[1] - mLocation[1]);
                mRendering = true;
                try {
                    decor.draw(canvas);
                } finally {
                    mRendering = false;
                }
                mBlurredBitmap = FastBlur.blur(bitmap, RADIUS, true);
            }
            return true;
        }
    };

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed to View but not read, unlike ShapeBlurView, which takes its blur
     * radius, downsampling, overlay colour and corner shape from XML attributes; here the radius
     * is always 10 and the downsampling 4, with no overlay or shape.
     */
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        mBlurredBitmap = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        // while the window is drawn for blurring, this view (and what it shows) stays out
        if (!mRendering) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBlurredBitmap != null) {
            mDst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBlurredBitmap, null, mDst, null);
        }
    }
}
