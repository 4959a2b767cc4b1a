// Stand-in for AndroidPicker's crop view: only its option types, which ActivityBuilder takes.
package com.github.gzuliyujiang.imagepicker;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
