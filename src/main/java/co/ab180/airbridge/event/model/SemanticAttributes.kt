/*
 * Holds commerce attributes for an event as entries of this map under fixed string keys, so the
 * object can be passed anywhere a map is expected. Each typed property reads and writes its own
 * entry. The init block sends every constructor argument through these setters, so omitted or null
 * arguments leave their keys absent rather than mapped to null.
 */
package co.ab180.airbridge.event.model

/**
 * Various commerce-related parameters that can be configured for commerce events.
 */
class SemanticAttributes @JvmOverloads constructor(
    query: String? = null,
    productListId: String? = null,
    cartId: String? = null,
    transactionId: String? = null,
    inAppPurchased: Boolean? = null,
    products: List<Product>? = null,
    currency: String? = null,
    totalValue: Number? = null,
    totalQuantity: Int? = null
) : HashMap<String, Any?>() {

    /** Returns the value stored under [key] if it is a [T], otherwise null. */
    private inline fun <reified T> getValueAs(key: String): T? {
        val value = get(key) ?: return null
        // A value stored under the key with a different type yields null rather than throwing. For
        // example, if the query key holds the Int 5, query returns null.
        return value as? T
    }

    var query
        get() = getValueAs<String>(KEY_QUERY)
        set(value) {
            // Assigning null is ignored and keeps any earlier value. To clear an entry, call
            // remove with its key.
            if (value != null) put(KEY_QUERY, value)
        }

    var productListId
        get() = getValueAs<String>(KEY_PRODUCT_LIST_ID)
        set(value) {
            if (value != null) put(KEY_PRODUCT_LIST_ID, value)
        }

    var cartId
        get() = getValueAs<String>(KEY_CART_ID)
        set(value) {
            if (value != null) put(KEY_CART_ID, value)
        }

    var transactionId
        get() = getValueAs<String>(KEY_TRANSACTION_ID)
        set(value) {
            if (value != null) put(KEY_TRANSACTION_ID, value)
        }

    var inAppPurchased
        get() = getValueAs<Boolean>(KEY_IN_APP_PURCHASED)
        set(value) {
            if (value != null) put(KEY_IN_APP_PURCHASED, value)
        }

    /**
     * Generic types are erased at runtime, so this cast only checks that the value is a List. Its
     * elements are not checked to be Products.
     */
    var products
        get() = getValueAs<List<Product>>(KEY_PRODUCTS)
        set(value) {
            if (value != null) put(KEY_PRODUCTS, value)
        }

    var currency
        get() = getValueAs<String>(KEY_CURRENCY)
        set(value) {
            if (value != null) put(KEY_CURRENCY, value)
        }

    /**
     * Any Number subtype is kept exactly as given, so 3 stays an Int and 3.5 stays a Double.
     */
    var totalValue
        get() = getValueAs<Number>(KEY_TOTAL_VALUE)
        set(value) {
            if (value != null) put(KEY_TOTAL_VALUE, value)
        }

    var totalQuantity
        get() = getValueAs<Int>(KEY_TOTAL_QUANTITY)
        set(value) {
            if (value != null) put(KEY_TOTAL_QUANTITY, value)
        }

    init {
        this.query = query
        this.productListId = productListId
        this.cartId = cartId
        this.transactionId = transactionId
        this.inAppPurchased = inAppPurchased
        this.products = products
        this.currency = currency
        this.totalValue = totalValue
        this.totalQuantity = totalQuantity
    }

    /**
     * These keys are the map entries' actual names.
     */
    companion object {
        const val KEY_QUERY = "query"
        const val KEY_PRODUCT_LIST_ID = "productListID"
        const val KEY_CART_ID = "cartID"
        const val KEY_TRANSACTION_ID = "transactionID"
        const val KEY_IN_APP_PURCHASED = "inAppPurchased"
        const val KEY_PRODUCTS = "products"
        const val KEY_CURRENCY = "currency"
        const val KEY_TOTAL_VALUE = "totalValue"
        const val KEY_TOTAL_QUANTITY = "totalQuantity"
    }
}
