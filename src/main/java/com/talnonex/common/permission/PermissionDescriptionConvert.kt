/*
 * Builds a multi-line explanation of requested permissions. PermissionNameConvert first turns the
 * permissions into display names. For each name, the name, a colon string resource and a fixed
 * text chosen by that name form one line, and the joined lines are trimmed.
 */
package com.talnonex.common.permission

import android.content.Context
import com.talnonex.common.R

object PermissionDescriptionConvert {

    /**
     * The output has one line per returned name, in the same order. An empty name list yields an
     * empty string.
     */
    fun getPermissionDescription(context: Context, permissions: List<String>?): String {
        val permissionToDescription = StringBuilder()
        PermissionNameConvert.permissionsToNames(context, permissions).forEach {
            permissionToDescription.append(it)
            permissionToDescription.append(context.getString(R.string.common_permission_colon))
            permissionToDescription.append(permissionsToDescription(context, it))
            permissionToDescription.append("\n")
        }
        // Trimming drops the final newline, so two names give "A: x\nB: y" with no trailing break.
        return permissionToDescription.toString().trim { it <= ' ' }
    }

    /**
     * 获取权限对应的描述
     */
    private fun permissionsToDescription(context: Context, name: String?): String {

        // Matching is exact equality on the display name. A null name, or any name that differs
        // from every literal, gets the else text.
        return when (name) {
            "\u5b58\u50a8\u6743\u9650" -> {
                "\u8bf7\u5141\u8bb8\u6211\u4eec\u8bbf\u95ee\u60a8\u7684\u76f8\u518c\u4fe1\u606f\uff0c\u4ee5\u4fbf\u60a8\u4e0a\u4f20\u56fe\u7247\u548c\u89c6\u9891\u3002\u7981\u6b62\u6388\u6743\u4f1a\u5f71\u54cd\u8f6f\u4ef6\u529f\u80fd\u7684\u4f7f\u7528\u3002"
            }

            "\u7535\u8bdd\u6743\u9650" -> {
                "\u8bf7\u5141\u8bb8\u6211\u4eec\u8bbf\u95ee\u60a8\u7684\u8bbe\u5907\u4fe1\u606f\uff0c\u4ee5\u4fbf\u6211\u4eec\u63d0\u4f9b\u4e2a\u6027\u5316\u7684\u670d\u52a1\u548c\u4fe1\u606f\u3002\u7981\u6b62\u6388\u6743\u4f1a\u5f71\u54cd\u8f6f\u4ef6\u7684\u4f7f\u7528\u3002"
            }

            "\u76f8\u673a\u6743\u9650" -> {
                "\u8bf7\u5141\u8bb8\u6211\u4eec\u4f7f\u7528\u60a8\u7684\u76f8\u673a\uff0c\u4ee5\u4fbf\u60a8\u53ef\u4ee5\u62cd\u6444\u548c\u5206\u4eab\u7167\u7247\u548c\u89c6\u9891\u3002\u7981\u6b62\u6388\u6743\u4f1a\u5f71\u54cd\u8f6f\u4ef6\u529f\u80fd\u7684\u4f7f\u7528\u3002"
            }

            "\u901a\u77e5\u6743\u9650" -> {
                "\u8bf7\u5141\u8bb8\u6211\u4eec\u5411\u60a8\u63a8\u9001\u901a\u77e5\uff0c\u4ee5\u4fbf\u60a8\u53ca\u65f6\u83b7\u53d6\u6700\u65b0\u4fe1\u606f"
            }

            else -> {
                "\u8bf7\u5141\u8bb8\u6211\u4eec\u83b7\u53d6\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u66f4\u597d\u7684\u4f7f\u7528\u8f6f\u4ef6"
            }
        }
    }
}
