/*
 * Implements only the shared loading, error and detach handling of the vehicle-change detail
 * contract, passing each call to the view while one is attached.
 */
package com.pellezo.work.presenters;

import com.pellezo.work.contracts.VehicleChangeDetContract;

public class VehicleExchangeDetPresenter implements VehicleChangeDetContract.Presenter {

  private String TAG = getClass().getSimpleName();

  private VehicleChangeDetContract.View view;

  public VehicleExchangeDetPresenter(VehicleChangeDetContract.View view) {
    this.view = view;
  }

  @Override public void showLoding(String msg) {
    if (view != null) {
      view.showLoding(msg);
    }
  }

  @Override public void dissLoding() {
    if (view != null) {
      view.dissLoding();
    }
  }

  /**
   * Hides the indicator first, because dissLoding does nothing once view is null.
   */
  @Override public void detach() {
    dissLoding();
    view = null;
  }

  @Override public void onError(String msg) {
    if (view != null) view.onError(msg);
    dissLoding();
  }

}
