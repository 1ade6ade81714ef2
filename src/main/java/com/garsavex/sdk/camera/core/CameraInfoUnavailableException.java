/*
 * Checked exception type with no fields or constructors of its own, so callers must catch it or
 * declare it.
 */
package com.garsavex.sdk.camera.core;

public final class CameraInfoUnavailableException extends Exception {
}
