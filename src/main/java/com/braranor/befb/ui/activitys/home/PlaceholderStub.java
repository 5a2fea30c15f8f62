/*
 * Package-private class with no members; it holds no state and defines no behaviour.
 */
package com.braranor.befb.ui.activitys.home;

class PlaceholderStub {
}
