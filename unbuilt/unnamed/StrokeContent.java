/*
 * Draws a Lottie shape stroke whose colour comes from a keyframe animation. The constructor passes
 * the stroke's cap, join, miter limit, opacity, width and dash settings to BaseStroke, then
 * attaches the colour animation to the layer and listens for its updates. addValueCallback lets
 * callers override the colour or install a colour filter, and draw applies both to the shared
 * paint before delegating to BaseStroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

public class StrokeContent extends BaseStroke {

  private final String strokeName;
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  @Nullable private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  private final boolean hidden;
  private final BaseLayer baseLayer;

  public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke stroke) {
    super(
        lottieDrawable,
        baseLayer,
        stroke.getCapType().toPaintCap(),
        stroke.getJoinType().toPaintJoin(),
        stroke.getMiterLimit(),
        stroke.getOpacity(),
        stroke.getWidth(),
        stroke.getLineDashPattern(),
        stroke.getDashOffset());

    this.baseLayer = baseLayer;
    strokeName = stroke.getName();
    hidden = stroke.isHidden();

    // The animation is attached to the layer and reports updates to this content, the same wiring
    // that is used for the colour filter below.
    colorAnimation = stroke.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // The base class handles its own properties first; only colour and colour filter are handled
    // here.
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // Any previous filter animation is detached first, so a replacement does not leave the old
      // one attached to the layer.
      if (colorFilterAnimation != null) {
        baseLayer.removeAnimation(colorFilterAnimation);
      }
      // A null callback clears the filter animation; draw then leaves the paint's existing colour
      // filter unchanged.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes return before the paint is touched and without calling the base draw.
    if (hidden) {
      return;
    }

    // This cast requires stroke colours to always create a ColorAnimation.
    int color = ((ColorAnimation) colorAnimation).getIntValue();
    paint.setColor(color);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return strokeName;
  }
}
