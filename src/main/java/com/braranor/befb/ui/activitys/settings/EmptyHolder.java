/*
 * Declares an empty class with no fields or methods.
 */
package com.braranor.befb.ui.activitys.settings;

class EmptyHolder {
}
