/*
 * Builds an ExponeaEventTracker from three providers: the tracker, the event factory and the
 * analytics filter. Nothing is resolved when the factory is made. Each get() pulls a value from
 * every provider and constructs a fresh tracker object.
 */
package com.obvador.app.client.analytics.exponea;

import com.obvador.app.platform.analytics.EventFactory;
import com.obvador.app.platform.analytics.ExponeaTracker;
import com.obvador.app.platform.tracking.AnalyticsFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ExponeaEventTracker> {
  private final Provider<ExponeaTracker> exponeaTracker;

  private final Provider<EventFactory> eventFactory;

  private final Provider<AnalyticsFilter> analyticsFilter;

  public ServiceFactory(Provider<ExponeaTracker> exponeaTracker, Provider<EventFactory> eventFactory,
      Provider<AnalyticsFilter> analyticsFilter) {
    this.exponeaTracker = exponeaTracker;
    this.eventFactory = eventFactory;
    this.analyticsFilter = analyticsFilter;
  }

  public static ServiceFactory create(Provider<ExponeaTracker> exponeaTracker,
      Provider<EventFactory> eventFactory, Provider<AnalyticsFilter> analyticsFilter) {
    return new ServiceFactory(exponeaTracker, eventFactory, analyticsFilter);
  }

  @Override
  public ExponeaEventTracker get() {
    // The providers are queried here, at each get(). Whether the three dependencies are shared or
    // new each time therefore depends on how those providers behave.
    return new ExponeaEventTracker(exponeaTracker.get(), eventFactory.get(), analyticsFilter.get());
  }
}
