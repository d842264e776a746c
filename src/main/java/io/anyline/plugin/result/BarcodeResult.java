/*
 * Wraps the list of barcodes that Moshi reads from the JSON key barcodes, and @Valid asks a Bean
 * Validation run to check each listed barcode as well. equals, hashCode and toString all work on
 * that one list, so equality follows both the order and the content of the barcodes.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;

/**
 * The barcodes found in one frame. The list starts empty and not null, and callers add to it
 * directly.
 */
public class BarcodeResult {

    @Json(name = "barcodes")
    @Valid
    private List<Barcode> barcodes = new ArrayList<Barcode>();

    /**
     * Returns the live list, so callers add barcodes straight into it.
     */
    public List<Barcode> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(BarcodeResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("barcodes");
        sb.append('=');
        Object barcodesValue = this.barcodes;
        if (AppendAndPeekChar.appendAndCharAt(sb, ((barcodesValue == null)?"<null>":barcodesValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An empty list hashes to 1, so a fresh result hashes to 1*31+1 = 32; a null list gives
        // 31.
        result = ((result* 31)+((this.barcodes == null)? 0 :this.barcodes.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof BarcodeResult) == false) {
            return false;
        }
        BarcodeResult rhs = ((BarcodeResult) other);
        // Results are equal when both lists are null or when List.equals holds, which calls
        // Barcode.equals on each element.
        return ((this.barcodes == rhs.barcodes)||((this.barcodes!= null)&&this.barcodes.equals(rhs.barcodes)));
    }

}
