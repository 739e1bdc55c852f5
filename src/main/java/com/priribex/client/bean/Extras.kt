/*
 * Groups an agent id, a Param and a pay type, none of them nullable.
 */
package com.priribex.client.bean

data class Extras(val agentId: String, val param: Param, val payType: String)
