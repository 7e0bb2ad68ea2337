/*
 * Joins the class-descriptor contract and the model-source accessors into one interface.
 */
package app.model;

import app.core.ClassDescriptor;

public interface ModelContract extends ClassDescriptor, ModelSource
{}
