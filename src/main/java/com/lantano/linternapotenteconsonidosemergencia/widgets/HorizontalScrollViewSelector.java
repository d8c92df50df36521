/*
 * A horizontal scroll view whose flinging can be switched off. On every scroll change it reports
 * both the largest possible offset and the current one to a single optional listener.
 */
package com.lantano.linternapotenteconsonidosemergencia.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewSelector extends HorizontalScrollView {

  /**
   * True keeps standard fling behaviour until setFlingState(false) is called.
   */
  private static final boolean DEFAULT_FLING_STATE = true;
  private boolean flingState;
  private OnScrollChangedListener listener;

  public HorizontalScrollViewSelector(Context context) {
    this(context, null);
  }

  public HorizontalScrollViewSelector(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalScrollViewSelector(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  private void init() {
    flingState = DEFAULT_FLING_STATE;
  }

  @Override
  public void fling(int velocityX) {
    // With flingState false the lift-off velocity is dropped, so scrolling stops where the finger
    // leaves.
    if (flingState) {
      super.fling(velocityX);
    }
  }

  public boolean isFlingState() {
    return flingState;
  }

  public void setFlingState(boolean flingState) {
    this.flingState = flingState;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // Maximum horizontal scroll offset, taken from the right edge of the last child
    final View childView = getChildAt(getChildCount() - 1);
    // Example: a last child whose right edge is at 1500 in a view 1080 wide gives 420, so the
    // listener receives (420, l).
    final int diff = childView.getRight() - getWidth();

    // The listener is told before the superclass handles the change.
    if (listener != null) {
      listener.onScrollChanged(diff, l);
    }

    super.onScrollChanged(l, t, oldl, oldt);
  }

  public OnScrollChangedListener getListener() {
    return listener;
  }

  /**
   * Only one listener is held; setting a new one replaces the earlier one, and null stops the
   * callbacks.
   */
  public void setListener(OnScrollChangedListener listener) {
    this.listener = listener;
  }

  public interface OnScrollChangedListener {
    void onScrollChanged(int maxScroll, int currentScroll);
  }
}
