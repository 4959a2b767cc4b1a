/*
 * Declares the NavigationUtils class, which has no members.
 */
package com.talnonex.main.utils

class NavigationUtils
