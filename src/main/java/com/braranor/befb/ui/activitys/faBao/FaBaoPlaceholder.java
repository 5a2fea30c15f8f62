/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.braranor.befb.ui.activitys.faBao;

class FaBaoPlaceholder {

}
