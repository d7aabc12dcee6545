/*
 * Base dialog fragment that inflates a data-binding layout named by the subclass and calls the
 * subclass hooks from the lifecycle. onCreateDialog builds an untitled, transparent, wrap-content
 * window. After that, onCreateView inflates binding, onViewCreated calls initViews, and every
 * onResume calls setupContent again. disposeBag is shared with subclasses and emptied in
 * onDestroy.
 */
package app.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dispose.DisposeBagTarget
import app.toast.Boast

abstract class BaseBindingDialogFragment<V : ViewDataBinding> : DialogFragment() {

    abstract fun getLayoutResId(): Int
    abstract fun setupContent()
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    val disposeBag: DisposeBagTarget by lazy {
        DisposeBagTarget.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery places the returned root itself;
        // executePendingBindings applies bound values at once instead of on the next frame.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so anything added to disposeBag lives until
        // the fragment itself is destroyed.
        disposeBag.dispose()
        super.onDestroy()
    }

    open fun showFragment(fragManager: FragmentManager, tag: String) {
        // Any fragment already under tag is removed in the same transaction, so repeated calls
        // leave one dialog; the back stack entry lets Back pop it, and show commits the
        // transaction.
        val ft = fragManager.beginTransaction()
        val prev = fragManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        show(ft, tag)
    }

    fun showToast(msg: String) {
        // Does nothing once the fragment is detached and context is null.
        context?.let {
            Boast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        setupContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rl = RelativeLayout(activity)
        rl.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Throws if this runs while activity is null.
        val dialog = Dialog(activity as FragmentActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rl)
        dialog.window?.apply {
            // A transparent background and wrap-content size let the inflated layout decide the
            // visible shape and size.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
