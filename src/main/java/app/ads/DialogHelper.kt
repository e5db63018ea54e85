/*
 * Builds and shows two custom dialogs, a review prompt and an error response, each on a
 * transparent window background. Both methods set the layout and look up the image, title,
 * description and button views. They fill these from the arguments, give the action button a
 * listener that also receives the dialog, and give the close icon a CloseListener before calling
 * show. The error dialog cannot be cancelled, so only its own two controls act on it. Its button
 * listener is built from the caller's ResponseListener.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.listeners.CloseListener
import com.apps.roblox.skins.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class DialogHelper {
    fun showReview(context: Context, title: String?, description: String?, buttonText: String?) {
        val dialog = Dialog(context)
        // Without a transparent window background, the default dialog background would be drawn
        // behind the custom layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The content view has to be set before the findViewById calls below, or the lookups would
        // find nothing.
        dialog.setContentView(R.layout.dialog_review)
        val closeNow = dialog.findViewById<ShapeableImageView>(R.id.closeNow)
        val dialogImage = dialog.findViewById<ShapeableImageView>(R.id.dialogImage)
        val dialogTitle = dialog.findViewById<MaterialTextView>(R.id.dialogTitle)
        val dialogDescription = dialog.findViewById<MaterialTextView>(R.id.dialogDescription)
        val rateNow = dialog.findViewById<MaterialTextView>(R.id.rateNow)
        dialogImage.setBackgroundResource(R.drawable.ic_launcher_round)
        dialogTitle.text = title
        dialogDescription.text = description
        rateNow.text = buttonText
        // RateClickListener receives the dialog as well as the context, so it has access to the
        // dialog it belongs to.
        rateNow.setOnClickListener(RateClickListener(context, dialog))
        closeNow.setOnClickListener(CloseListener(dialog,1))
        dialog.show()
    }

    fun showError(
        context: Context?,
        title: String?,
        description: String?,
        buttonText: String?,
        listener: ResponseListener
    ) {
        // A null context throws here before any dialog is created.
        val dialog = Dialog(context!!)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dailog_response)
        // Back presses and outside touches do not dismiss this dialog.
        dialog.setCancelable(false)
        val closeNow = dialog.findViewById<ShapeableImageView>(R.id.closeNow)
        val dialogImage = dialog.findViewById<ShapeableImageView>(R.id.dialogImage)
        val dialogTitle = dialog.findViewById<MaterialTextView>(R.id.dialogTitle)
        val dialogDescription = dialog.findViewById<MaterialTextView>(R.id.dialogDescription)
        val responseNow = dialog.findViewById<MaterialTextView>(R.id.responseNow)
        dialogImage.setBackgroundResource(R.drawable.icon_error)
        dialogTitle.text = title
        dialogDescription.text = description
        responseNow.text = buttonText
        responseNow.setOnClickListener(ResponseClickListener(listener, dialog))
        closeNow.setOnClickListener(CloseListener(dialog,2))
        dialog.show()
    }

    /**
     * Implemented by callers of showError and passed to ResponseClickListener together with the
     * dialog.
     */
    interface ResponseListener {
        fun onConfirm()
    }

}
