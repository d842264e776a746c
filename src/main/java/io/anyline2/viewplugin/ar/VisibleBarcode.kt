package io.anyline2.viewplugin.ar

import android.graphics.Bitmap
import io.anyline.plugin.result.Barcode
import io.anyline.plugin.result.BarcodeResult
import io.anyline.plugin.result.CropRect
import io.anyline2.ScanResult
import io.anyline2.model.ALPoint
import io.anyline2.model.ALSquare

/**
 * A `VisibleBarcode` is a barcode found in a [ScanResult], together with the region
 * of the scanned image where it is visible.
 */
class VisibleBarcode(
    /** The decoded value of the barcode */
    val value: String,
    /** The [Barcode] from the barcode result which represents this `VisibleBarcode`. */
    val barcode: Barcode,
    coordinates: ALSquare,
    /** The [ScanResult] for which the barcode has been found. Used to crop the barcode image. */
    private val scanResult: ScanResult
) : BaseVisibleOverlay(value, coordinates, OverlayReference.Image) {

    /**
     * The [CropRect] which should be used to get the region of [ScanResult.image]
     * where this barcode is visible.
     */
    val imageRect: CropRect = CropRect().also {
        // The rect is the axis-aligned bounding box of the four corners, so a tilted barcode is
        // fully covered. Example: tl(10,20), tr(50,15), bl(12,60), br(55,58) gives x=10, y=15,
        // width=45, height=45.
        it.x = coordinates.tl.x.coerceAtMost(coordinates.bl.x)
        it.y = coordinates.tl.y.coerceAtMost(coordinates.tr.y)
        it.width = coordinates.tr.x.coerceAtLeast(coordinates.br.x) - it.x
        it.height = coordinates.bl.y.coerceAtLeast(coordinates.br.y) - it.y
    }

    /** Returns a cropped image of this barcode, or `null` if [imageRect] is out of bounds or empty */
    fun getBarcodeImage(): Bitmap? {
        // A negative origin or an empty size cannot be cropped, so no image is returned; the far
        // edges are not checked against the image size here.
        if (imageRect.x < 0 || imageRect.y < 0 || imageRect.width <= 0 || imageRect.height <= 0) {
            return null
        } else {
            return scanResult.image.crop(imageRect).bitmap
        }
    }

    companion object {
        /** Builds a list of [VisibleBarcode] from the given [BarcodeResult] and [ScanResult] */
        fun fromBarcodeResult(scanResult: ScanResult, barcodeResult: BarcodeResult): List<VisibleBarcode> {
            return barcodeResult.barcodes.map { barcode ->
                val points = listOf(
                    ALPoint(0, 0),
                    ALPoint(0, 0),
                    ALPoint(0, 0),
                    ALPoint(0, 0)
                )

                // Coordinates are flat x,y pairs; more than eight values would index past the four
                // points and throw, fewer leave the remaining points at (0,0).
                for (i in 0 until barcode.coordinates.size step 2) {
                    points[i / 2].x = barcode.coordinates[i].toInt()
                    points[i / 2].y = barcode.coordinates[i + 1].toInt()
                }

                // The flat pairs come in the order tl, tr, br, bl, so points 3 and 2 are swapped
                // to fit the ALSquare argument order.
                VisibleBarcode(
                    barcode.value,
                    barcode,
                    ALSquare(points[0], points[1], points[3], points[2]),
                    scanResult
                )
            }
        }
    }
}
