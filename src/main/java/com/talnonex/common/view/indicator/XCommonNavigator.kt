package com.talnonex.common.view.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The navigator the order screens hand to their MagicIndicator: a scrolling row of the adapter's
 * titles (usually an XCommonNavigatorAdapter), padded by leftPadding and rightPadding.
 */
open class XCommonNavigator(context: Context) : CommonNavigator(context)
