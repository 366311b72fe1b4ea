/*
 * Defines three ways, Append, Join and Delta, to merge either two optional values or two tuples of
 * ExtendedAlgebra<Num>. maybeTraverse decides the result when one or both sides are absent.
 * operation merges two tuples according to a PrimitiveOperation.Op. In the elementwise cases, the
 * combination passes itself to ExtendedAlgebra.map2 along with a lambda object.
 */
package com.welredor.queryengine.state

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf

internal sealed interface Combination {

  /**
   * Append and Join return the lone non-null side unchanged, call fn only when both sides are
   * present, and yield null when both are null; Delta differs only on b-only input.
   */
  fun <A> maybeTraverse(a: A?, b: A?, fn: (A, A) -> A?): A?

  fun operation(
    op: PrimitiveOperation.Op,
    tupA: List<ExtendedAlgebra<Num>>,
    tupB: List<ExtendedAlgebra<Num>>
  ): List<ExtendedAlgebra<Num>>

  object Append : Combination {
    override fun <A> maybeTraverse(a: A?, b: A?, fn: (A, A) -> A?): A? {
      return when {
        a != null && b == null -> a
        a == null && b != null -> b
        a != null && b != null -> fn(a, b)
        else -> a
      }
    }

    // ADD and MUL zip the tuples, so the result is as long as the shorter input. MAX and MIN
    // instead keep one whole tuple unchanged, and on a tie both return tupA.
    override fun operation(
      op: PrimitiveOperation.Op,
      tupA: List<ExtendedAlgebra<Num>>,
      tupB: List<ExtendedAlgebra<Num>>
    ): List<ExtendedAlgebra<Num>> {
      return when (op) {
        PrimitiveOperation.Op.ADD -> tupA
          .zip(tupB)
          .map {
            ExtendedAlgebra.map2(
              this,
              it.first,
              it.second,
              AppendPlusLambda
            )
          }
        PrimitiveOperation.Op.MUL -> tupA
          .zip(tupB)
          .map {
            ExtendedAlgebra.map2(
              this,
              it.first,
              it.second,
              AppendTimesLambda
            )
          }
        PrimitiveOperation.Op.MAX -> maxOf(tupA, tupB, listComparator(ExtendedAlgebra.comparator<Num>()))
        PrimitiveOperation.Op.MIN -> minOf(tupA, tupB, listComparator(ExtendedAlgebra.comparator<Num>()))
      }
    }
  }

  object Join : Combination {
    override fun <A> maybeTraverse(a: A?, b: A?, fn: (A, A) -> A?): A? {
      return when {
        a != null && b == null -> a
        a == null && b != null -> b
        a != null && b != null -> fn(a, b)
        else -> a
      }
    }

    override fun operation(
      op: PrimitiveOperation.Op,
      tupA: List<ExtendedAlgebra<Num>>,
      tupB: List<ExtendedAlgebra<Num>>
    ): List<ExtendedAlgebra<Num>> {
      return when (op) {
        // ADD and MUL both give map2 a lambda that keeps the larger Num, so for numeric pairs from
        // [2, 7] and [5, 1] the lambdas see (2, 5) and (7, 1) and return 5 and 7.
        PrimitiveOperation.Op.ADD -> tupA
          .zip(tupB)
          .map { ExtendedAlgebra.map2(this, it.first, it.second, JoinMaxLambda) }
        PrimitiveOperation.Op.MUL -> tupA
          .zip(tupB)
          .map { ExtendedAlgebra.map2(this, it.first, it.second, JoinMaxAltLambda) }
        PrimitiveOperation.Op.MAX -> maxOf(tupA, tupB, listComparator(ExtendedAlgebra.comparator<Num>()))
        PrimitiveOperation.Op.MIN -> minOf(tupA, tupB, listComparator(ExtendedAlgebra.comparator<Num>()))
      }
    }
  }

  object Delta : Combination {
    override fun <A> maybeTraverse(a: A?, b: A?, fn: (A, A) -> A?): A? {
      return when {
        a != null && b == null -> a
        // A value present only on the b side is dropped rather than kept, unlike in Append and
        // Join.
        a == null && b != null -> null
        a != null && b != null -> fn(a, b)
        else -> a
      }
    }

    override fun operation(
      op: PrimitiveOperation.Op,
      tupA: List<ExtendedAlgebra<Num>>,
      tupB: List<ExtendedAlgebra<Num>>
    ): List<ExtendedAlgebra<Num>> {
      return when (op) {
        // tupA survives only when it compares strictly greater than tupB; otherwise every position
        // becomes Null, sized to tupB.
        PrimitiveOperation.Op.MAX ->
          if (
            listComparator(ExtendedAlgebra.comparator<Num>()).compare(tupA, tupB) > 0
          )
            tupA
          else
          // If equal to the delta, will return null
            tupB.map { ExtendedAlgebra.Null }
        PrimitiveOperation.Op.MIN ->
          if (
            listComparator(ExtendedAlgebra.comparator<Num>()).compare(tupA, tupB) < 0
          )
            tupA
          else
          // If equal to the delta, will return null
            tupB.map { ExtendedAlgebra.Null }
        else -> tupA
          .zip(tupB)
          .map {
            // Keeps an element only where it is strictly greater than its counterpart, so [5, 3]
            // against [4, 3] gives [5, Null]; zip drops any extra elements.
            if (ExtendedAlgebra.comparator<Num>().compare(it.first, it.second) <= 0) ExtendedAlgebra.Null
            else it.first
          }
      }
    }
  }
}
