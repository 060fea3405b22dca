/*
 * Common FragmentActivity parent with no members of its own; helpers take it as their activity
 * type.
 */
package com.sw.basiclib.base

import androidx.fragment.app.FragmentActivity

abstract class BaseActivity : FragmentActivity()
