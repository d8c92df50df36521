/*
 * Connects MainActivityView to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward taps to
 * viewOnClick or skinChangeOnClick. Every view given a listener is also kept in a field of this
 * binder, so unbind can later detach each listener after clearing the activity's fields.
 * Construction needs the activity's layout to be in place, and unbind may run only once.
 */
package com.lantano.linternapotenteconsonidosemergencia.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantano.linternapotenteconsonidosemergencia.R;
import com.lantano.linternapotenteconsonidosemergencia.widgets.HorizontalScrollViewSelector;

public class MainActivityView_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainActivityView target;

  /**
   * Views that carry click listeners, kept so unbind can remove each one; the five skin buttons
   * are held only here, since the activity has no field for them.
   */
  private View view2131165225;

  private View view2131165227;

  private View view2131165228;

  private View view2131165226;

  private View view2131165234;

  private View view2131165238;

  private View view2131165229;

  private View view2131165230;

  private View view2131165231;

  private View view2131165232;

  private View view2131165233;

  @UiThread
  public MainActivityView_ViewBinding(MainActivityView target) {
    // Searching from the window's decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityView_ViewBinding(final MainActivityView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type, with the
    // quoted field or method name in the message, so a layout mismatch fails when binding rather
    // than later.
    target.buttonSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'buttonSwitch'", ImageButton.class);
    // Fire is first fetched as a plain View because the same object is both the listener holder
    // kept for unbind and, after castView, the ImageButton field.
    view = Utils.findRequiredView(source, R.id.bt_fire, "field 'buttonFire' and method 'viewOnClick'");
    target.buttonFire = Utils.castView(view, R.id.bt_fire, "field 'buttonFire'", ImageButton.class);
    view2131165225 = view;
    // The debouncing listener ignores taps arriving before the main thread's next pass, so a rapid
    // double tap reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons share viewOnClick, which must tell them apart by the view it is given.
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_nuclear, "field 'buttonNuclear' and method 'viewOnClick'");
    target.buttonNuclear = Utils.castView(view, R.id.bt_nuclear, "field 'buttonNuclear'", ImageButton.class);
    view2131165227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_siren, "field 'buttonSiren' and method 'viewOnClick'");
    target.buttonSiren = Utils.castView(view, R.id.bt_siren, "field 'buttonSiren'", ImageButton.class);
    view2131165228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more, "field 'buttonMore' and method 'viewOnClick'");
    target.buttonMore = Utils.castView(view, R.id.bt_more, "field 'buttonMore'", ImageButton.class);
    view2131165226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sos, "field 'buttonSOS' and method 'viewOnClick'");
    target.buttonSOS = Utils.castView(view, R.id.bt_sos, "field 'buttonSOS'", ImageButton.class);
    view2131165234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_text, "field 'buttonText' and method 'viewOnClick'");
    target.buttonText = Utils.castView(view, R.id.bt_text, "field 'buttonText'", ImageButton.class);
    view2131165238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These two views get no click handler, so unbind only nulls their fields and this binder
    // stores no copy of them.
    target.imageNumberStrobe = Utils.findRequiredViewAsType(source, R.id.img_numberStrobe, "field 'imageNumberStrobe'", ImageView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollViewSelector.class);
    // The skin buttons set no field on the activity; only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.bt_skin1, "method 'skinChangeOnClick'");
    view2131165229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam narrows the clicked View to ImageButton for skinChangeOnClick and throws,
        // naming both methods, if it is anything else.
        target.skinChangeOnClick(Utils.castParam(p0, "doClick", 0, "skinChangeOnClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_skin2, "method 'skinChangeOnClick'");
    view2131165230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skinChangeOnClick(Utils.castParam(p0, "doClick", 0, "skinChangeOnClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_skin3, "method 'skinChangeOnClick'");
    view2131165231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skinChangeOnClick(Utils.castParam(p0, "doClick", 0, "skinChangeOnClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_skin4, "method 'skinChangeOnClick'");
    view2131165232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skinChangeOnClick(Utils.castParam(p0, "doClick", 0, "skinChangeOnClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_skin5, "method 'skinChangeOnClick'");
    view2131165233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skinChangeOnClick(Utils.castParam(p0, "doClick", 0, "skinChangeOnClick", 0, ImageButton.class));
      }
    });
  }

  /**
   * Subclasses that add their own bindings must call this so these bindings are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call stops at the exception above instead of reaching
    // the already-nulled views below.
    this.target = null;

    target.buttonSwitch = null;
    target.buttonFire = null;
    target.buttonNuclear = null;
    target.buttonSiren = null;
    target.buttonMore = null;
    target.buttonSOS = null;
    target.buttonText = null;
    target.imageNumberStrobe = null;
    target.horizontalScrollView = null;

    // Each anonymous listener holds the activity as target, so a view that outlives the activity
    // would keep it reachable unless its listener is removed.
    view2131165225.setOnClickListener(null);
    view2131165225 = null;
    view2131165227.setOnClickListener(null);
    view2131165227 = null;
    view2131165228.setOnClickListener(null);
    view2131165228 = null;
    view2131165226.setOnClickListener(null);
    view2131165226 = null;
    view2131165234.setOnClickListener(null);
    view2131165234 = null;
    view2131165238.setOnClickListener(null);
    view2131165238 = null;
    view2131165229.setOnClickListener(null);
    view2131165229 = null;
    view2131165230.setOnClickListener(null);
    view2131165230 = null;
    view2131165231.setOnClickListener(null);
    view2131165231 = null;
    view2131165232.setOnClickListener(null);
    view2131165232 = null;
    view2131165233.setOnClickListener(null);
    view2131165233 = null;
  }
}
