/*
 * Shows a titleless dialog that collects a name, email, contact number and message. When Enter is
 * pressed it validates them and hands the values to the clickItem callback before closing. A
 * failed check shows a Spanish toast and keeps the dialog open, while the close icon dismisses it
 * without calling the callback. The binding is created in onCreate, so the listeners exist only
 * once the dialog has been shown.
 */
package com.telvatro.app.promotional

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.Window
import android.widget.Toast
import com.telvatro.app.databinding.LytDialogAddContactBinding

@Suppress("DEPRECATION")
class AddDetailsContact(context: Context, var clickItem: (name: String, email: String, contactNo: String, message:String) -> Unit) : Dialog(context) {
    private var binding: LytDialogAddContactBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, since Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LytDialogAddContactBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        binding?.ivClose?.setOnClickListener{
            dismiss()
        }
        binding?.btnEnter?.setOnClickListener {
            // Checks run in order and only the first failure is shown; the email is checked and sent
            // trimmed.
            when {
                binding?.edtName?.text.toString().trim() == ""-> {
                    Toast.makeText(context, "Por favor ingrese el nombre", Toast.LENGTH_SHORT).show()
                }
                binding?.edtEmailAddress?.text?.toString()?.trim() == ""-> {
                    Toast.makeText(context, "Ingrese la dirección de correo electrónico", Toast.LENGTH_SHORT).show()
                }
                !isEmailValid(binding?.edtEmailAddress?.text?.toString()?.trim())-> {
                    Toast.makeText(context, "Ingrese un correo electrónico válida", Toast.LENGTH_SHORT).show()
                }
                binding?.edtContactNo?.text?.toString()?.trim() == ""-> {
                    Toast.makeText(context, "Por favor ingrese el número de contacto", Toast.LENGTH_SHORT).show()
                }
                binding?.edtMessage?.text?.toString()?.trim() == ""-> {
                    Toast.makeText(context, "Por favor ingrese el mensaje", Toast.LENGTH_SHORT).show()
                }
                else-> {
                    // The other values are passed untrimmed, though emptiness was checked on trimmed
                    // text, so their surrounding spaces reach the callback.
                    clickItem.invoke(binding?.edtName?.text.toString(), binding?.edtEmailAddress?.text.toString().trim(), binding?.edtContactNo?.text.toString(), binding?.edtMessage?.text.toString())
                    // Dismissal happens only after the callback returns, so the callback runs
                    // while the dialog is still showing.
                    dismiss()
                }
            }
        }
    }
    private fun isEmailValid(email: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
