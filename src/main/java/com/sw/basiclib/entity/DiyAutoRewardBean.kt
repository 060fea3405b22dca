/*
 * Empty class with no state or behaviour of its own.
 */
package com.sw.basiclib.entity

class DiyAutoRewardBean
