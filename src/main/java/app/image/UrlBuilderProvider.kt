package app.image

import app.di2.AppComponent
import app.di2.ProviderFactory2
import dagger.internal.Provider

/**
 * The component's unscoped provider of binding [id] (AppComponent's fields). Kept apart from
 * UrlBuilder's string helpers so that the database code using those does not depend on the
 * component.
 */
fun UrlBuilder.provider(component: AppComponent, id: Int): Provider<*> = ProviderFactory2(component, id)
