package com.priribex.baselib.utils

import com.google.gson.internal.UnsafeAllocator
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import java.lang.reflect.Field
import javax.xml.parsers.DocumentBuilderFactory

/**
 * 应答报文解析：元素名即字段名
 * getObject读取某个元素（默认根元素EPOSPROTOCOL）的子元素，getList把每个同名元素读成一项
 */
class XmlHelper private constructor() {

    fun <T> getObject(clazz: Class<T>, xml: String?): T = getObject(clazz, xml, ROOT)

    fun <T> getObject(clazz: Class<T>, xml: String?, tag: String): T {
        val element = parse(xml)?.let { root ->
            if (root.tagName == tag) root else root.getElementsByTagName(tag).item(0) as Element?
        }
        return fill(newInstance(clazz), element)
    }

    fun <T> getList(clazz: Class<T>, xml: String?, tag: String): MutableList<T> {
        val list = mutableListOf<T>()
        val nodes = parse(xml)?.getElementsByTagName(tag) ?: return list
        for (i in 0 until nodes.length) {
            list.add(fill(newInstance(clazz), nodes.item(i) as Element))
        }
        return list
    }

    private fun parse(xml: String?): Element? {
        if (xml.isNullOrBlank()) return null
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(InputSource(StringReader(xml.trim()))).documentElement
    }

    private fun <T> fill(bean: T, element: Element?): T {
        if (element == null) return bean
        var child = element.firstChild
        while (child != null) {
            if (child is Element && !hasElementChildren(child)) {
                findField(bean!!::class.java, child.tagName)?.let { setValue(bean, it, child.textContent) }
            }
            child = child.nextSibling
        }
        return bean
    }

    private fun hasElementChildren(element: Element): Boolean {
        var child = element.firstChild
        while (child != null) {
            if (child is Element) return true
            child = child.nextSibling
        }
        return false
    }

    private fun findField(clazz: Class<*>, name: String): Field? {
        var type: Class<*>? = clazz
        while (type != null && type != Any::class.java) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }

    private fun setValue(bean: Any?, field: Field, text: String) {
        val value: Any? = when (field.type) {
            String::class.java, CharSequence::class.java, Any::class.java -> text
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> text.toIntOrNull()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> text.toLongOrNull()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> text.toDoubleOrNull()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> text.toFloatOrNull()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType ->
                text == "1" || text.equals("true", ignoreCase = true)
            else -> return
        }
        if (value == null && field.type.isPrimitive) return
        field.set(bean, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> newInstance(clazz: Class<T>): T = try {
        clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        UnsafeAllocator.INSTANCE.newInstance(clazz)
    }

    companion object {
        private const val ROOT = "EPOSPROTOCOL"
        private val instance = XmlHelper()

        @JvmStatic
        fun getInstance(): XmlHelper = instance
    }
}
