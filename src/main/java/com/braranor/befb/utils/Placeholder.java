/*
 * Declares an empty package-private class with no members.
 */
package com.braranor.befb.utils;

class Placeholder {
}
