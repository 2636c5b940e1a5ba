/*
 * Extends RobolectricTestRunner and changes only the per-method class-loader setup: it starts from
 * the default configuration and keeps packages starting with "server." out of Robolectric's
 * instrumenting loader.
 */
package com.ralviro.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the stand-in server's classes left to the test JVM's own class loader, so that
 * every test and the app talk to one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    // The builder copies super's configuration, so every default setting stays and only this
    // exclusion is added.
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("server.")
        .build();
  }
}
