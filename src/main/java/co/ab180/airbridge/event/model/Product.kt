package co.ab180.airbridge.event.model

/**
 * A product object that represents a single product.
 *
 * When tracking product commerce events, you can attach products to them
 * and configure various parameters.
 *
 * @param id The product ID of a product.
 * @param name The name of a product.
 * @param currency The currency of the product price.
 * @param price The price of the product.
 * @param quantity The quantity of the product.
 * @param position The position of the product within a list.
 */
class Product @JvmOverloads constructor(
    id: String? = null,
    name: String? = null,
    currency: String? = null,
    price: Number? = null,
    quantity: Int? = null,
    position: Int? = null
) : HashMap<String, Any?>() {
    /** Returns the value stored under [key] if it is a [T], otherwise null. */
    private inline fun <reified T> getValueAs(key: String): T? {
        // A missing key and a key stored with a null value both give null.
        val value = get(key) ?: return null
        // Anything put directly under this key with another type reads back as null rather than
        // throwing. For example, a Long stored under quantity reads back as null from the Int
        // getter.
        return value as? T
    }

    var id
        get() = getValueAs<String>(KEY_ID)
        set(value) {
            // Assigning null never removes or clears an existing entry. Only remove(KEY_ID) drops
            // it.
            if (value != null) put(KEY_ID, value)
        }

    var name
        get() = getValueAs<String>(KEY_NAME)
        set(value) {
            if (value != null) put(KEY_NAME, value)
        }

    var currency
        get() = getValueAs<String>(KEY_CURRENCY)
        set(value) {
            if (value != null) put(KEY_CURRENCY, value)
        }

    var price
        get() = getValueAs<Number>(KEY_PRICE)
        set(value) {
            if (value != null) put(KEY_PRICE, value)
        }

    var quantity
        get() = getValueAs<Int>(KEY_QUANTITY)
        set(value) {
            if (value != null) put(KEY_QUANTITY, value)
        }

    var position
        get() = getValueAs<Int>(KEY_POSITION)
        set(value) {
            if (value != null) put(KEY_POSITION, value)
        }

    /**
     * The HashMap supertype is built before this block runs, so the setters can already write into
     * it. A null argument leaves its key absent from the map.
     */
    init {
        this.id = id
        this.name = name
        this.currency = currency
        this.price = price
        this.quantity = quantity
        this.position = position
    }

    /**
     * These strings are the map keys. Renaming one changes the key under which the value is
     * stored.
     */
    companion object {
        const val KEY_ID = "productID"
        const val KEY_NAME = "name"
        const val KEY_CURRENCY = "currency"
        const val KEY_PRICE = "price"
        const val KEY_QUANTITY = "quantity"
        const val KEY_POSITION = "position"
    }
}
