/*
 * Adapts TooltipViewModelFactory_Factory to the TooltipViewModelFactory.Factory interface. Its
 * create(tooltip, source) forwards both arguments to the delegate's get, which adds the injected
 * dependencies. The static create wraps one adapter in an InstanceFactory, so the returned
 * provider gives back that same adapter on every get.
 */
package com.news.screens.tooltips;

import android.graphics.Rect;

import com.news.screens.models.base.Tooltip;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TooltipViewModelFactory_Factory_Impl implements TooltipViewModelFactory.Factory {
  private final TooltipViewModelFactory_Factory delegateFactory;

  TooltipViewModelFactory_Factory_Impl(TooltipViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TooltipViewModelFactory create(Tooltip tooltip, Rect source) {
    return delegateFactory.get(tooltip, source);
  }

  public static Provider<TooltipViewModelFactory.Factory> create(
      TooltipViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TooltipViewModelFactory_Factory_Impl(delegateFactory));
  }
}
