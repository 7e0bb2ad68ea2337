package application

/**
 * Injector of the application: the root component implements it, and MeridianApp casts the
 * generated component to it once on its first start.
 */
interface AppInjector
