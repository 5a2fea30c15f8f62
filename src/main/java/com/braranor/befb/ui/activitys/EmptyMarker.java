/*
 * Declares EmptyMarker, a package-private class with no fields or methods.
 */
package com.braranor.befb.ui.activitys;

class EmptyMarker {
}
