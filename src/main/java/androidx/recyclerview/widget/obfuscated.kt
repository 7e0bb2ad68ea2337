// Obfuscated name of RecyclerView's DiffUtil.ItemCallback (androidx.recyclerview.widget.u_2).
package androidx.recyclerview.widget

typealias u_2<T> = DiffUtil.ItemCallback<T>
