/*
 * Injection entry point that Hilt_MyApp reaches by casting its component.
 */
package com.soldebex.uwrukDriver;

/**
 * Injects the fields of MyApp from the singleton component, which implements this interface.
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
