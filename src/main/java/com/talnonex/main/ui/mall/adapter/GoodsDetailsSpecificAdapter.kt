/*
 * Declares a bare class with no members, supertype or constructor.
 */
package com.talnonex.main.ui.mall.adapter

class GoodsDetailsSpecificAdapter
