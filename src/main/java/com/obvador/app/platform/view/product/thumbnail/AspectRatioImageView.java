/*
 * An image view whose height follows its measured width. The ratio and the scale type are both
 * read once, at construction, from BaseApplication's base view.
 */
package com.obvador.app.platform.view.product.thumbnail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvador.app.platform.BaseApplication;

@Deprecated
public class AspectRatioImageView extends AppCompatImageView {
  private float aspectRatio;

  public AspectRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    configureScale();
  }

  private void configureScale() {
    this.aspectRatio = BaseApplication.getBaseView().getAspectRatio();
    this.setScaleType(BaseApplication.getBaseView().getScaleType());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent measures first so the width honors the incoming spec, and only the height is
    // replaced. The cast truncates, so a width of 301 at ratio 1.5 gives 451.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();

    // This makes the height dependent to the width (aspect ratio = h / w)
    setMeasuredDimension(width, (int) (width * aspectRatio));
  }
}
